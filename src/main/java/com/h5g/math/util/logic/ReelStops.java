/*
 * Picks reel stops either at random per strip or from a gaffe's flat stop list. In that list the
 * base spin takes the first block of reel-count stops and bonus spin k takes block k + 1.
 */
package com.h5g.math.util.logic;

import com.h5g.math.EngineRequest.Gaffe;

import java.util.Arrays;
import java.util.Random;

public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++)
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        return stops;
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
        // copyOf pads with 0 or cuts the list to the reel count.
        return Arrays.copyOf(gaffe.getStops(), reelStrips.length);
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
        // With 3 reels, bonus spin 0 reads indexes 3-5; if the list is too short for the whole
        // block, the stops are random.
        int from = (spin + 1) * numberOfReels;
        return gaffe.getStops().length >= from + numberOfReels ? Arrays.copyOfRange(gaffe.getStops(), from, from + numberOfReels)
                : randomStops(rng, numberOfReels, bonusReelStrips);
    }
}
