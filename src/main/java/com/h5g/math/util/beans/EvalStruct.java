/*
 * Immutable record of one win: symbol index, count, payline (-1 for scatters), win amount and
 * spins awarded.
 */
package com.h5g.math.util.beans;

public class EvalStruct {

    public final int symbol;
    public final int count;
    public final int line;
    public final int win;
    public final int spins;

    public EvalStruct(int symbol, int count, int line, int win, int spins) {
        this.symbol = symbol;
        this.count = count;
        this.line = line;
        this.win = win;
        this.spins = spins;
    }
}
