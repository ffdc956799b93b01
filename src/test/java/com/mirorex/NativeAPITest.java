/*
 * Tests NativeAPI end to end: the spectrum of a sampled cosine, building from options that name no
 * source, what main prints, and writing an xls range that fails once all instances are disposed.
 */
package com.mirorex;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import jxl.Sheet;
import jxl.Workbook;
import org.junit.Test;

public class NativeAPITest {
    @Test
    public void getFFTGivesTheSingleSidedSpectrum() throws Exception {
        // The samples repeat every 4 points, so at 8 per second they form a 2 Hz cosine; 8 points
        // give bins of 0 to 4 Hz in 1 Hz steps, with amplitude 1 only at 2 Hz.
        Object[] spectrum = new NativeAPI().getFFT(2, new double[]{1, 0, -1, 0, 1, 0, -1, 0}, 8.0, 8);
        assertArrayEquals(new double[]{0, 1, 2, 3, 4}, (double[]) spectrum[0], 1e-9);
        assertArrayEquals(new double[]{0, 0, 1, 0, 0}, (double[]) spectrum[1], 1e-9);
    }

    @Test
    public void optionsWithoutASourceUseTheDefault() throws Exception {
        new NativeAPI(new MWComponentOptions()).dispose();
    }

    @Test
    public void mainPrintsTheSpectrum() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        NativeAPI.main(new String[]{"[1 0 -1 0]", "4", "4"});
        // Restored before asserting, so a failed assert cannot leave System.out redirected for
        // later tests.
        System.setOut(console);
        // Collapses the padding around printed columns so only the values are compared.
        assertEquals("0 0\n1 1\n2 0", printed.toString().trim().replaceAll(" +", " ").replace("\n ", "\n"));
    }

    @Test
    public void writeToXlsWritesTheSheetUntilDisposed() throws Exception {
        NativeAPI api = new NativeAPI("target/classes/com/mirorex");
        File file = new File("target/written.xls");
        // Deleting first keeps a file from an earlier run from passing the test.
        file.delete();
        api.writeToXls(file.getPath(), new double[][]{{1, 2}, {3, 4}}, "Data", "B2:C3");
        Sheet sheet = Workbook.getWorkbook(file).getSheet("Data");
        // jxl counts columns then rows from zero, so (2,1) is C2, the second value of the first
        // row placed at B2.
        assertEquals("2", sheet.getCell(2, 1).getContents());
        assertEquals("3", sheet.getCell(1, 2).getContents());
        NativeAPI.disposeAllInstances();
        assertThrows(MWException.class, () -> api.writeToXls(file.getPath(), new double[][]{{1}}, "Data", "A1"));
    }
}
