/*
 * Holds one spin request as Gson parses it from JSON: a bet, an optional gaffe that fixes the
 * stops, the replacement and an option string, and optional criteria that EngineResponse counts.
 */
package com.h5g.math;

import java.util.List;

public class EngineRequest {

    private int bet;
    private Gaffe gaffe;
    /**
     * Symbol types, not symbol indexes: they are matched against symbols[outcome.symbol], and a
     * null list skips counting.
     */
    private List<Integer> criteria;

    public int getBet() {
        return this.bet;
    }

    public Gaffe getGaffe() {
        return this.gaffe;
    }

    public List<Integer> getCriteria() {
        return this.criteria;
    }

    public static class Gaffe {

        // The base spin's stops, then each bonus spin's in turn.
        private int[] stops;
        private byte[] replacement;
        private String option;

        public int[] getStops() {
            return this.stops;
        }

        public byte[] getReplacement() {
            return this.replacement;
        }

        public String getOption() {
            return this.option;
        }
    }
}
