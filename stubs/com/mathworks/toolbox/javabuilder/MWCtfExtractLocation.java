// MATLAB Runtime stand-in: nothing is extracted.
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    /**
     * The path is ignored, unlike in MATLAB Runtime, which extracts there.
     */
    public MWCtfExtractLocation(String path) {
    }
}
