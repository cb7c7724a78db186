/*
 * Gathers a request's spin records in play order and counts the outcomes, across all of them,
 * whose symbol type is in the request's criteria.
 */
package com.h5g.math;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.List;

public class EngineResponse {

    private List<SpinRecord> spins = new ArrayList<SpinRecord>();
    private int criteriaCount;

    public void addSpin(SpinRecord spin) {
        this.spins.add(spin);
    }

    /**
     * Scans only the spins added so far, so call it after the last addSpin; each call adds to the
     * count again.
     */
    public void countCriteria(EngineRequest request, int[] symbols) {
        // With null criteria the count stays zero; each matching outcome adds one, so a symbol won
        // on two lines counts twice.
        if (request.getCriteria() != null)
            for (SpinRecord spin : this.spins)
                for (EvalStruct outcome : spin.getOutcomes())
                    if (request.getCriteria().contains(symbols[outcome.symbol]))
                        this.criteriaCount++;
    }
}
