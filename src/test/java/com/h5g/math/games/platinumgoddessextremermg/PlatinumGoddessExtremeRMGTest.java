/*
 * Uses Example.play to check that a gaffed spin plays its three scripted bonus spins and counts
 * criteria, and that the calculate report matches hand-worked chances.
 */
package com.h5g.math.games.platinumgoddessextremermg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlatinumGoddessExtremeRMGTest {

    @Test
    public void gaffeSpinPlaysBonusOnOptionMajor() throws Exception {
        // The 12 gaffe stops over 3 reels give a base block and three bonus blocks, so the same
        // bonus spin repeats three times.
        String bonusSpin = "{[0,1,0],[3,3,3],[[3,2,3],[3,4,3],[3,3,4]],true,[{3,3,1,40,0}]}";
        // Field names are stripped from the JSON, so records compare by their values in field
        // order.
        assertEquals("{[{[0,0,0],[2,2,2],[[2,1,2],[3,1,2],[1,2,2]],false,[{2,3,2,100,0},{3,3,-1,0,3}]}," + bonusSpin + "," + bonusSpin + "," + bonusSpin + "],5}",
                Example.play("src/main/resources/platinumgoddessextremermg.json",
                "{bet:2,gaffe:{stops:[0,0,0,0,1,0,0,1,0,0,1,0],replacement:[2,2,2],option:'3,7'},criteria:[2]}").replaceAll("\"\\w+\":", ""));
    }

    @Test
    public void calculateGivesHandWorkedHitChances() throws Exception {
        String[] lines = Example.play("src/main/resources/platinumgoddessextremermg.json", null).split("\n");
        // 2, 3 of a kind: 1/2 * 1/10 + 1/4 * 1/120 + 1/4 * 1/40 in the base; 1/2 * 9/32 in the bonus
        assertEquals("0.05833333", lines[3].split("\t")[2]);
        assertEquals("0.14062500", lines[10].split("\t")[2]);
    }
}
