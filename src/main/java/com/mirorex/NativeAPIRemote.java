/*
 * Remote, poolable view of the two component functions and dispose, each declared to throw
 * RemoteException.
 */
package com.mirorex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface NativeAPIRemote extends Poolable {
    Object[] getFFT(int numOutputs, Object... inputs) throws RemoteException;

    Object[] writeToXls(Object... inputs) throws RemoteException;

    void dispose() throws RemoteException;
}
