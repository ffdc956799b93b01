// MATLAB Runtime stand-in: runs the component's MATLAB functions in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import jxl.Workbook;

public class MWMCR implements Disposable {
    private final File fComponentDirectory;
    private boolean fDisposed;

    private MWMCR(File componentDirectory) {
        fComponentDirectory = componentDirectory;
    }

    /**
     * The class, id, version and extract location are ignored here; the component must already sit
     * unpacked in a folder named after it under the source directory.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class c, String name, String id, int[] version) throws MWException {
        File directory = new File(options.getCtfSource().fDirectory, name);
        if (!directory.isDirectory())
            throw new MWException("No component folder " + directory);
        return new MWMCR(directory);
    }

    public static List getRhsCompat(Object[] inputs, MWFunctionSignature signature) {
        return Arrays.asList(inputs);
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(new ArrayList(), Arrays.asList(args), signature);
    }

    public void invoke(List outputs, List inputs, MWFunctionSignature signature) throws MWException {
        if (fDisposed)
            throw new MWException("Disposed");
        StringJoiner arguments = new StringJoiner(",");
        for (Object input : inputs)
            arguments.add(input instanceof String ? "'" + ((String) input).replace("'", "''") + "'"
                    : Arrays.deepToString(new Object[]{input}).replace("], [", ";"));
        StringJoiner results = new StringJoiner(",", "[", "]=").setEmptyValue("");
        String print = "";
        for (int i = 1; i <= outputs.size(); i++) {
            results.add("o" + i);
            print += "disp(sprintf('%.17g ',o" + i + "));";
        }
        String jar = new File(URI.create(Workbook.class.getProtectionDomain().getCodeSource().getLocation().toString())).getPath();
        String script = "addpath('" + fComponentDirectory + "');pkg load io;javaaddpath('" + jar + "');"
                + results + signature.fName + "(" + arguments + ");" + print;
        try {
            Process octave = new ProcessBuilder("octave-cli", "-q", "--eval", script).start();
            String[] lines = new String(octave.getInputStream().readAllBytes()).lines().toArray(String[]::new);
            String error = new String(octave.getErrorStream().readAllBytes());
            if (octave.waitFor() != 0)
                throw new MWException(error.trim());
            int first = lines.length - outputs.size();
            for (int i = 0; i < lines.length; i++)
                if (i < first)
                    System.out.println(lines[i]);
                else
                    outputs.set(i - first, Arrays.stream(lines[i].trim().split(" ")).mapToDouble(Double::parseDouble).toArray());
        } catch (java.io.IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    public void dispose() {
        fDisposed = true;
    }
}
