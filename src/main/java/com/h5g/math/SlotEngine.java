/*
 * Abstract base for a slot game whose fields Gson fills from JSON settings. A subclass builds what
 * it needs in initializeEngine, then serves doSpin for a single play or calculate for a report.
 * The number of base reel strips sets the reel count and also the longest of-a-kind.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

    /**
     * Indexed by symbol index; each entry is the symbol's type, which criteria and scatter checks
     * compare against.
     */
    private int[] symbols;
    private int numberOfStops;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private byte[][] paylines;
    /**
     * Transient, so Gson neither reads it from the settings nor writes it out.
     */
    private transient Random rng = new Random();

    public abstract void initializeEngine();

    public abstract EngineResponse doSpin(EngineRequest request);

    public abstract String calculate();

    public int[] getSymbols() {
        return this.symbols;
    }

    public int getNumberOfSymbols() {
        return this.symbols.length;
    }

    public int getNumberOfReels() {
        return this.reelStrips.length;
    }

    public int getMaxOfAKind() {
        return this.getNumberOfReels();
    }

    public int getNumberOfStops() {
        return this.numberOfStops;
    }

    public byte[][] getReelStrips() {
        return this.reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return this.bonusReelStrips;
    }

    public byte[][] getPaylines() {
        return this.paylines;
    }

    public Random getRng() {
        return this.rng;
    }
}
