/*
 * Runs a slot game with a base spin and optional bonus spins, and reports the hit probabilities of
 * each. initializeEngine builds the line paytable and attaches the perturbs to the schemas, so the
 * setters and that call must come before doSpin or calculate. doSpin picks reel stops and a
 * per-reel replacement, builds and rewrites the visible window, and scores lines plus a themed
 * scatter bonus. If the bonus triggers, it plays that many spins on the bonus strips, with every
 * reel replaced by one drawn bonus major symbol. calculate produces the base and bonus hit tables
 * from the same paytable.
 */
package com.h5g.math.games.platinumgoddessextremermg;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Schemas;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bonus spins are evaluated with the generic lines evaluator, using the drawn bonus major as replacement on every reel.
 */
public class PlatinumGoddessExtremeRMG extends SlotEngine {

    private short[][] pays;
    private Schemas schemas;
    private short[][][] perturbs;
    private WeightedTable bonusMajorWeights;

    private int bonusSymbolType;
    private int blankSymbolIndex;
    private int[] bonusSpinAwards;
    private int[] bonusMajorSchemas;

    /**
     * Built once in initializeEngine from symbols, pays, reel count and max-of-a-kind, and stays
     * null until then.
     */
    private EvalStruct[][][][][][] paytable;

    @Override
    public void initializeEngine() {
        this.paytable = LinesEvaluation.generatePaytable(this.getSymbols(), this.getPays(), this.getNumberOfReels(), this.getMaxOfAKind());
        // The schemas must already be set here, or this call fails with a NullPointerException.
        this.getSchemas().setPerturbs(this.getPerturbs());
    }

    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        // A gaffe fixes the base stops; without one, the stops come from the engine RNG.
        int[] stops = request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips())
                : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getReelStrips());
        // A gaffe replacement is used only when both the gaffe and its replacement are non-null;
        // otherwise one is drawn per reel from the schemas.
        byte[] replacement = request.getGaffe() != null && request.getGaffe().getReplacement() != null ? request.getGaffe().getReplacement()
                : Replacement.randomReplacement(this.getRng(), this.getNumberOfReels(), this.getSchemas());
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

        // Rewrites the window in place, so the record and the evaluation below both see the
        // replaced symbols.
        Replacement.performReplacement(visibleWindow, replacement, this.getBlankSymbolIndex());
        SpinRecord baseSpin = new SpinRecord(stops, replacement);

        // Drawn on every spin, even when no bonus triggers, so each spin always takes this RNG
        // draw. A gaffe option replaces it with its first comma-separated field: option "3,7"
        // gives bonusMajor 3. A non-numeric field throws NumberFormatException.
        int bonusMajor = this.getBonusMajorWeights().drawValue(0, this.getRng());
        if (request.getGaffe() != null && request.getGaffe().getOption() != null)
            bonusMajor = Integer.valueOf(request.getGaffe().getOption().split(",")[0]);

        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.paytable, this.getPays()));
        // The drawn bonus major goes into the scatter evaluation, which decides whether the bonus
        // is triggered and how many spins are won.
        baseSpin.addOutcomes(ScattersEvaluation.evaluateMajorThemedBonus(visibleWindow, this.getSymbols(), this.getBonusSymbolType(),
                this.getBonusSpinAwards(), bonusMajor));
        response.addSpin(baseSpin);

        // Runs getSpinsWon times. With zero spins or no trigger, the response holds only the base
        // spin.
        if (baseSpin.bonusTriggered())
            for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
                stops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels())
                        : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());
                // A new array each spin, with every reel set to the same bonus major, truncated to
                // a byte.
                replacement = new byte[this.getNumberOfReels()];
                Arrays.fill(replacement, (byte) bonusMajor);

                visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
                Replacement.performReplacement(visibleWindow, replacement, this.getBlankSymbolIndex());
                SpinRecord bonusSpin = new SpinRecord(stops, replacement);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);

                // Bonus spins are scored for lines only, so no scatter bonus can retrigger inside
                // the loop.
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.paytable, this.getPays()));
                response.addSpin(bonusSpin);
            }

        // Runs after every spin has been added, so the criteria cover the base spin and all bonus
        // spins.
        response.countCriteria(request, this.getSymbols());
        return response;
    }

    @Override
    public String calculate() {
        StringBuilder report = new StringBuilder();
        report.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                LinesCalculation.calculateWithReplacement(this.getNumberOfSymbols(), this.getMaxOfAKind(), this.getReelStrips(), this.getSchemas().getSchemas(),
                this.getBlankSymbolIndex(), this.paytable, this.getPerturbs(), this.getSchemas().getSchemaWeights())));

        // Builds one schema per value in row 0 of the bonus major table, with that value on every
        // reel. With values {4,5} and 5 reels, this gives {4,4,4,4,4} and {5,5,5,5,5}.
        byte[][] bonusSchemas = new byte[this.getBonusMajorWeights().getValues()[0].length][this.getNumberOfReels()];
        List<Integer> bonusSchemaWeights = new ArrayList<Integer>();

        for (int i = 0; i < bonusSchemas.length; i++) {
            Arrays.fill(bonusSchemas[i], (byte) this.getBonusMajorWeights().getValues()[0][i]);
            // Each schema is paired with the cumulative weight at the same index of row 0.
            bonusSchemaWeights.add(this.getBonusMajorWeights().getCumulativeWeights()[0][i]);
        }

        // Calls the overload without perturbs, matching doSpin, where bonus replacement comes only
        // from the bonus major.
        report.append("\nBONUS HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                LinesCalculation.calculateWithReplacement(this.getNumberOfSymbols(), this.getMaxOfAKind(), this.getBonusReelStrips(), bonusSchemas,
                this.getBlankSymbolIndex(), this.paytable, bonusSchemaWeights)));
        
        return report.toString();
    }

    public short[][] getPays() {
        return this.pays;
    }

    public short[][][] getPerturbs() {
        return this.perturbs;
    }

    public WeightedTable getBonusMajorWeights() {
        return this.bonusMajorWeights;
    }

    public int getBonusSymbolType() {
        return this.bonusSymbolType;
    }

    public int getBlankSymbolIndex() {
        return this.blankSymbolIndex;
    }

    public int[] getBonusSpinAwards() {
        return this.bonusSpinAwards;
    }

    public int[] getBonusMajorSchemas() {
        return this.bonusMajorSchemas;
    }

    public Schemas getSchemas() {
        return this.schemas;
    }

    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setPerturbs(short[][][] perturbs) {
        this.perturbs = perturbs;
    }

    public void setBonusMajorWeights(WeightedTable bonusMajorWeights) {
        this.bonusMajorWeights = bonusMajorWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    public void setBlankSymbolIndex(int blankSymbolIndex) {
        this.blankSymbolIndex = blankSymbolIndex;
    }

    public void setBonusSpinAwards(int[] bonusSpinAwards) {
        this.bonusSpinAwards = bonusSpinAwards;
    }

    public void setBonusMajorSchemas(int[] bonusMajorSchemas) {
        this.bonusMajorSchemas = bonusMajorSchemas;
    }

    public void setSchemas(Schemas schemas) {
        this.schemas = schemas;
    }

}
