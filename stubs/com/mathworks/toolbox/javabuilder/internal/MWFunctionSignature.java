// MATLAB Runtime stand-in.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
    final String fName;

    public MWFunctionSignature(int numOutputs, boolean varargout, String name, int numInputs, boolean varargin) {
        // Only the name is kept here; the runtime also records the counts and vararg flags.
        fName = name;
    }
}
