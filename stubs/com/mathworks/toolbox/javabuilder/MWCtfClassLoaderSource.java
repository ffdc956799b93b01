// MATLAB Runtime stand-in: the folder of the class file of c.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.net.URI;

public class MWCtfClassLoaderSource extends MWCtfDirectorySource {
    public MWCtfClassLoaderSource(Class c) {
        super(new File(URI.create(c.getResource(c.getSimpleName() + ".class").toString())).getParent());
    }
}
