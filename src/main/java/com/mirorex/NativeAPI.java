/*
 * Wraps an MWMCR runtime as a component instance that exposes getFFT and writeToXls, each run
 * through fMCR.invoke with a fixed signature. Each constructor gets its runtime from
 * MatlabMCRFactory and then calls the private constructor. That constructor adds the instance to a
 * static set. dispose removes it again, and disposeAllInstances disposes whatever is still
 * registered.
 */
package com.mirorex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NativeAPI extends MWComponentInstance<NativeAPI> {
    /**
     * Holds live instances for disposeAllInstances. Every read and write locks on NativeAPI.class.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    private static final MWFunctionSignature sGetFFTSignature = new MWFunctionSignature(2, false, "getFFT", 3, false);

    private static final MWFunctionSignature sWriteToXlsSignature = new MWFunctionSignature(0, false, "writeToXls", 4, false);

    private NativeAPI(MWMCR mcr) throws MWException {
        super(mcr);
        synchronized (NativeAPI.class) {
            sInstances.add(this);
        }
    }

    public NativeAPI() throws MWException {
        this(MatlabMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }

    /**
     * Uses the same directory both as the extraction location and as the CTF source.
     */
    public NativeAPI(String path) throws MWException {
        this(MatlabMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    public NativeAPI(MWComponentOptions options) throws MWException {
        this(MatlabMCRFactory.newInstance(options));
    }

    public void dispose() {
        try {
            // The finally block unregisters the instance even if the superclass dispose throws.
            super.dispose();
        } finally {
            synchronized (NativeAPI.class) {
                sInstances.remove(this);
            }
        }
    }

    public static void main(String[] args) {
        try {
            MWMCR mcr = MatlabMCRFactory.newInstance();
            // Command-line arguments go to the getFFT signature. The runtime is disposed only if
            // runMain returns normally.
            mcr.runMain(sGetFFTSignature, args);
            mcr.dispose();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void disposeAllInstances() {
        // The class lock is reentrant, so each dispose can take it again while removing itself
        // from the set.
        synchronized (NativeAPI.class) {
            // dispose() removes the instance from the set, so iterate over a copy
            for (Disposable disposable : new ArrayList<>(sInstances))
                disposable.dispose();
            sInstances.clear();
        }
    }

    public void getFFT(List outputs, List inputs) throws MWException {
        this.fMCR.invoke(outputs, inputs, sGetFFTSignature);
    }

    /**
     * Arrays.asList is backed by the arrays, so results land in the caller's outputs array.
     */
    public void getFFT(Object[] outputs, Object[] inputs) throws MWException {
        this.fMCR.invoke(Arrays.asList(outputs), Arrays.asList(inputs), sGetFFTSignature);
    }

    public Object[] getFFT(int numOutputs, Object... inputs) throws MWException {
        // The list view writes through to this array, so values that invoke sets appear in the
        // returned array. For example, numOutputs 2 gives a two-element result.
        Object[] outputs = new Object[numOutputs];
        this.fMCR.invoke(Arrays.asList(outputs), MWMCR.getRhsCompat(inputs, sGetFFTSignature), sGetFFTSignature);
        return outputs;
    }

    public void writeToXls(List outputs, List inputs) throws MWException {
        this.fMCR.invoke(outputs, inputs, sWriteToXlsSignature);
    }

    public void writeToXls(Object[] outputs, Object[] inputs) throws MWException {
        this.fMCR.invoke(Arrays.asList(outputs), Arrays.asList(inputs), sWriteToXlsSignature);
    }

    public Object[] writeToXls(Object... inputs) throws MWException {
        // No output slots are requested, so the result is always empty.
        Object[] outputs = new Object[0];
        this.fMCR.invoke(Arrays.asList(outputs), MWMCR.getRhsCompat(inputs, sWriteToXlsSignature), sWriteToXlsSignature);
        return outputs;
    }
}
