// MATLAB Runtime stand-in.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
    private MWCtfDirectorySource fCtfSource;

    /**
     * Unlike the runtime, this stub keeps only a directory source and drops extract locations.
     */
    public MWComponentOptions(Object... options) {
        for (Object option : options)
            if (option instanceof MWCtfDirectorySource)
                fCtfSource = (MWCtfDirectorySource) option;
    }

    public MWComponentOptions(MWComponentOptions options) {
        fCtfSource = options.fCtfSource;
    }

    public MWCtfDirectorySource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfDirectorySource source) {
        fCtfSource = source;
    }
}
