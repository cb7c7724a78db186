/*
 * Builds a window of numberOfStops rows per reel, starting at each reel's stop and wrapping past
 * the strip's end.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

    public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips, int numberOfReels, int numberOfStops) {
        byte[][] window = new byte[numberOfReels][numberOfStops];
        for (int reel = 0; reel < numberOfReels; reel++)
            for (int row = 0; row < numberOfStops; row++)
                window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
        return window;
    }
}
