function [f, P1] = getFFT(x, Fs, L)
% GETFFT Single-sided amplitude spectrum P1 at frequencies f of signal x
% sampled at Fs Hz, from an L-point FFT; with no output, prints [f P1].
if ischar(x), x = str2num(x); end
if ischar(Fs), Fs = str2num(Fs); end
if ischar(L), L = str2num(L); end
P2 = abs(fft(x, L) / L);
P1 = P2(1:floor(L/2)+1);
P1(2:end-1) = 2*P1(2:end-1);
f = Fs*(0:floor(L/2))/L;
if nargout == 0
    disp([f(:) P1(:)]);
end
