/*
 * Records one played spin: its stops, its replacement, the window, whether it is a bonus spin, and
 * its outcomes. The outcomes' spins add up to the spins won, and any positive total counts as a
 * bonus trigger.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {

    private int[] stops;
    private byte[] replacement;
    private byte[][] visibleWindow;
    private boolean isBonus;
    private List<EvalStruct> outcomes = new ArrayList<EvalStruct>();

    /**
     * The arrays are stored as given, so later changes by the caller show here.
     */
    public SpinRecord(int[] stops, byte[] replacement) {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void setIsBonus() {
        this.isBonus = true;
    }

    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = visibleWindow;
    }

    /**
     * Appends, so outcomes from several evaluations build up in call order.
     */
    public void addOutcomes(List<EvalStruct> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    public List<EvalStruct> getOutcomes() {
        return this.outcomes;
    }

    public int getSpinsWon() {
        int spinsWon = 0;
        for (EvalStruct outcome : this.outcomes)
            spinsWon += outcome.spins;
        return spinsWon;
    }

    public boolean bonusTriggered() {
        return this.getSpinsWon() > 0;
    }
}
