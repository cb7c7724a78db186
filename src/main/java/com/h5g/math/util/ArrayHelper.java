/*
 * Formats a hits table as one tab-separated line per symbol, with eight decimals per cell.
 */
package com.h5g.math.util;

public class ArrayHelper {

    public static String prettyPrintHitsTable(double[][] hits) {
        StringBuilder table = new StringBuilder();
        for (double[] symbolHits : hits) {
            // Starts at 1: column k holds k of a kind, so column 0 is left out.
            for (int count = 1; count < symbolHits.length; count++)
                table.append(String.format("%.8f\t", symbolHits[count]));
            table.append('\n');
        }
        return table.toString();
    }
}
