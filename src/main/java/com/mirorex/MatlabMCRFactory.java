/*
 * Builds MWMCR runtime instances for this component. They come either from options the caller
 * passes or from shared default options. The defaults extract the CTF archive to the cache and
 * load it through this class's class loader.
 */
package com.mirorex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class MatlabMCRFactory {

    private static final String sComponentId = "matlab_ED40ECB73247CCD670BCDEFDF70E41DC";

    private static final String sComponentName = "matlab";


    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(MatlabMCRFactory.class));

    private MatlabMCRFactory() {
    }

    public static MWMCR newInstance(MWComponentOptions options) throws MWException {
        // When the caller's options carry no CTF source, they are copied before the default source
        // is set. This leaves the caller's options object unchanged.
        if (null == options.getCtfSource()) {
            options = new MWComponentOptions(options);

            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(options, MatlabMCRFactory.class, sComponentName, sComponentId, new int[]{8, 0, 0});
    }

    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
