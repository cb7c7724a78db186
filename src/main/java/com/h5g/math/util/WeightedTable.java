/*
 * Keeps value lists per row with matching cumulative weights, and draws one value from a row in
 * proportion to its weight.
 */
package com.h5g.math.util;

import java.util.Random;

public class WeightedTable {

    private int[][] values;
    private int[][] cumulativeWeights;

    public int drawValue(int row, Random rng) {
        int[] weights = this.cumulativeWeights[row];
        // The last cumulative entry is the row total; weights [3,5,10] send draws 0-2, 3-4 and 5-9
        // to indexes 0, 1 and 2.
        int draw = rng.nextInt(weights[weights.length - 1]);
        int index = 0;
        while (weights[index] <= draw)
            index++;
        return this.values[row][index];
    }

    public int[][] getValues() {
        return this.values;
    }

    public int[][] getCumulativeWeights() {
        return this.cumulativeWeights;
    }
}
