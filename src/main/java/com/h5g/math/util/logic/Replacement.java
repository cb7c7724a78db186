/*
 * Picks a replacement schema by weight, may vary each reel's symbol from that reel's perturb list,
 * and writes the reel's symbol over every blank on that reel.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Schemas;

import java.util.List;
import java.util.Random;

public class Replacement {

    public static byte[] randomReplacement(Random rng, int numberOfReels, Schemas schemas) {
        List<Integer> weights = schemas.getSchemaWeights();
        // Cumulative weights: the first entry above the draw picks the schema.
        int draw = rng.nextInt(weights.get(weights.size() - 1));
        int schema = 0;
        while (weights.get(schema) <= draw)
            schema++;
        // The clone leaves the schema table unchanged when a reel is perturbed.
        byte[] replacement = schemas.getSchemas()[schema].clone();
        for (int reel = 0; reel < numberOfReels; reel++) {
            // Perturbs must be set, with an entry for every schema and reel.
            short[] perturb = schemas.getPerturbs()[schema][reel];
            if (perturb.length > 0)
                replacement[reel] = (byte) perturb[rng.nextInt(perturb.length)];
        }
        return replacement;
    }

    /**
     * Changes the window in place.
     */
    public static void performReplacement(byte[][] visibleWindow, byte[] replacement, int blankSymbolIndex) {
        for (int reel = 0; reel < visibleWindow.length; reel++)
            for (int row = 0; row < visibleWindow[reel].length; row++)
                if (visibleWindow[reel][row] == blankSymbolIndex)
                    visibleWindow[reel][row] = replacement[reel];
    }
}
