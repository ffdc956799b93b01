// MATLAB Runtime stand-in: the folder that holds the component folder.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfDirectorySource {
    public final File fDirectory;

    public MWCtfDirectorySource(String path) {
        fDirectory = new File(path);
    }
}
