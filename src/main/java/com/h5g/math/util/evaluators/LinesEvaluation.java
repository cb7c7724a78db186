/*
 * Builds and reads a six-index table of line wins, indexed by the symbol on each reel, with reels
 * past the last held at 0. An entry pays from the left: it counts the run of the first reel's
 * symbol, up to maxOfAKind, and pays if that symbol's pays value for the count is positive.
 * evaluate reads each payline off the window and multiplies its pay by the bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;
import java.util.List;

public class LinesEvaluation {

    public static EvalStruct[][][][][][] generatePaytable(int[] symbols, short[][] pays, int numberOfReels, int maxOfAKind) {
        int n = symbols.length;
        EvalStruct[][][][][][] paytable = new EvalStruct[n][n][n][n][n][n];
        for (int combination = 0; combination < Math.pow(n, numberOfReels); combination++) {
            byte[] line = line(combination, n, numberOfReels);
            int count = 1;
            while (count < maxOfAKind && line[count] == line[0])
                count++;
            if (pays[line[0]][count - 1] > 0)
                paytable[line[0]][line[1]][line[2]][line[3]][line[4]][line[5]] = new EvalStruct(line[0], count, 0, 0, 0);
        }
        return paytable;
    }

    /**
     * Reads combination as base-numberOfSymbols digits, reel 0 lowest; 7 with 3 symbols on 3 reels
     * gives 1,2,0.
     */
    public static byte[] line(int combination, int numberOfSymbols, int numberOfReels) {
        // Always six entries, so every table lookup has all six indexes.
        byte[] line = new byte[6];
        for (int reel = 0; reel < numberOfReels; reel++, combination /= numberOfSymbols)
            line[reel] = (byte) (combination % numberOfSymbols);
        return line;
    }

    public static List<EvalStruct> evaluate(byte[][] visibleWindow, int bet, byte[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        List<EvalStruct> outcomes = new ArrayList<EvalStruct>();
        for (int l = 0; l < paylines.length; l++) {
            byte[] line = new byte[6];
            // paylines[l][reel] is the row this payline reads on that reel.
            for (int reel = 0; reel < visibleWindow.length; reel++)
                line[reel] = visibleWindow[reel][paylines[l][reel]];
            EvalStruct entry = paytable[line[0]][line[1]][line[2]][line[3]][line[4]][line[5]];
            if (entry != null)
                outcomes.add(new EvalStruct(entry.symbol, entry.count, l, pays[entry.symbol][entry.count - 1] * bet, 0));
        }
        return outcomes;
    }
}
