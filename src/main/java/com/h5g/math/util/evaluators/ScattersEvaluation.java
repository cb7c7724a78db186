/*
 * Counts bonus-type symbols anywhere in the window; if the award table gives spins for that count,
 * it returns one outcome under bonusMajor with no line and no win.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.Collections;
import java.util.List;

public class ScattersEvaluation {

    public static List<EvalStruct> evaluateMajorThemedBonus(byte[][] visibleWindow, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards, int bonusMajor) {
        int count = 0;
        for (byte[] reel : visibleWindow)
            for (byte symbol : reel)
                if (symbols[symbol] == bonusSymbolType)
                    count++;
        // Counts past the table's end use its last entry; awards [0,0,0,3] give 3 spins for three
        // or more.
        int spins = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
        return spins > 0 ? Collections.singletonList(new EvalStruct(bonusMajor, count, -1, 0, spins)) : Collections.emptyList();
    }
}
