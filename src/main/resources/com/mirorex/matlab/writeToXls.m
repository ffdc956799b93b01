function writeToXls(filename, data, sheet, range)
% WRITETOXLS Writes the matrix data into worksheet sheet of the Excel file
% filename at range, e.g. 'B2:C3'.
xlswrite(filename, data, sheet, range);
