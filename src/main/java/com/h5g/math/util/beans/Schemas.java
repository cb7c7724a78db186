/*
 * Blank-replacement schemas with one symbol per reel, cumulative weights for choosing a schema,
 * and, per schema and reel, optional lists of alternative symbols.
 */
package com.h5g.math.util.beans;

import java.util.List;

public class Schemas {

    private byte[][] schemas;
    private List<Integer> schemaWeights;
    /**
     * Indexed [schema][reel]; an empty list keeps the schema's own symbol.
     */
    private short[][][] perturbs;

    public byte[][] getSchemas() {
        return this.schemas;
    }

    public List<Integer> getSchemaWeights() {
        return this.schemaWeights;
    }

    public short[][][] getPerturbs() {
        return this.perturbs;
    }

    public void setPerturbs(short[][][] perturbs) {
        this.perturbs = perturbs;
    }
}
