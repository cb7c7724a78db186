/*
 * For each symbol and count, works out the chance that a single payline pays, averaged over the
 * replacement schemas by weight. For each schema it turns every reel strip into per-symbol shares,
 * splitting blank positions evenly among that reel's replacement choices. It then walks every
 * symbol combination and adds the product of its shares to the cell of that combination's paytable
 * entry.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.evaluators.LinesEvaluation;

import java.util.List;

public class LinesCalculation {

    public static double[][] calculateWithReplacement(int numberOfSymbols, int maxOfAKind, byte[][] reelStrips, byte[][] schemas, int blankSymbolIndex,
            EvalStruct[][][][][][] paytable, List<Integer> schemaWeights) {
        return calculateWithReplacement(numberOfSymbols, maxOfAKind, reelStrips, schemas, blankSymbolIndex, paytable, null, schemaWeights);
    }

    public static double[][] calculateWithReplacement(int numberOfSymbols, int maxOfAKind, byte[][] reelStrips, byte[][] schemas, int blankSymbolIndex,
            EvalStruct[][][][][][] paytable, short[][][] perturbs, List<Integer> schemaWeights) {
        double[][] hits = new double[numberOfSymbols][maxOfAKind + 1];
        int numberOfReels = reelStrips.length;
        for (int i = 0; i < schemas.length; i++) {
            // The weights are cumulative, so schema i's chance is its step over the last entry;
            // [2,3,4] gives 1/2, 1/4 and 1/4.
            double schemaChance = (schemaWeights.get(i) - (i > 0 ? schemaWeights.get(i - 1) : 0)) / (double) schemaWeights.get(schemaWeights.size() - 1);
            double[][] shares = new double[numberOfReels][numberOfSymbols];
            for (int reel = 0; reel < numberOfReels; reel++) {
                // Without perturbs, or with an empty list for this reel, a blank becomes the
                // schema's own symbol.
                short[] blank = perturbs != null && perturbs[i][reel].length > 0 ? perturbs[i][reel] : new short[] {schemas[i][reel]};
                // Each position adds 1/length and a blank splits that among its choices, so every
                // reel's shares add up to 1.
                for (byte symbol : reelStrips[reel])
                    if (symbol != blankSymbolIndex)
                        shares[reel][symbol] += 1.0 / reelStrips[reel].length;
                    else
                        for (short replacement : blank)
                            shares[reel][replacement] += 1.0 / reelStrips[reel].length / blank.length;
            }
            // Reels stop independently, so a combination's chance is the schema chance times each
            // reel's share of its symbol.
            for (int combination = 0; combination < Math.pow(numberOfSymbols, numberOfReels); combination++) {
                byte[] line = LinesEvaluation.line(combination, numberOfSymbols, numberOfReels);
                // line always has six entries, with 0 past the last reel, which matches how
                // generatePaytable filled the table.
                EvalStruct entry = paytable[line[0]][line[1]][line[2]][line[3]][line[4]][line[5]];
                if (entry == null)
                    continue;
                double chance = schemaChance;
                for (int reel = 0; reel < numberOfReels; reel++)
                    chance *= shares[reel][line[reel]];
                // Row is the paid symbol and column the count, so hits needs maxOfAKind + 1
                // columns.
                hits[entry.symbol][entry.count] += chance;
            }
        }
        return hits;
    }
}
