/*
 * Corrects an array of int symbols in place and returns how many entries it changed. The public
 * method derives twoS check values from received and returns 0 at once when all of them are zero.
 * Otherwise it passes them, with a value built from twoS, to the private division loop, which
 * yields two results. It then finds positions from the first result, derives a correction amount
 * for each position from both results, and combines each amount into received at that position.
 * Each stage throws ChecksumException when its result is inconsistent.
 */
package com.google.zxing.pdf417.decoder.a;

import com.google.zxing.ChecksumException;

public final class a {
  private final b a = b.a;

  public int a(int[] received, int twoS, int[] erasures) throws ChecksumException {
    c poly = new c(a, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean noError = true;
    for (int i = 0; i < twoS; i++) {
      int eval = poly.b(a.a(i + 1));
      // Values are stored back to front: for twoS = 4, i = 0 fills index 3 and i = 3 fills index
      // 0.
      syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    if (noError) {
      return 0;
    }
    c knownErrors = a.b();
    if (erasures != null) {
      for (int erasure : erasures) {
        int location = a.a(received.length - 1 - erasure);
        c term = new c(a, new int[] { a.c(0, location), 1 });
        knownErrors = knownErrors.c(term);
      }
    }
    c syndrome = new c(a, syndromeCoefficients);
    // R is twoS, so the helper's outer loop stops once r.a() falls below twoS / 2.
    c[] sigmaOmega =
        a(a.a(twoS, 1), syndrome, twoS);
    c sigma = sigmaOmega[0];
    c omega = sigmaOmega[1];
    int[] errorLocations = a(sigma);
    int[] errorMagnitudes = a(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // Positions count back from the end of received; a negative result means the location lies
      // outside the array, so decoding fails instead of indexing out of range.
      int position = received.length - 1 - a.b(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = a.c(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  /**
   * Swaps the inputs so first has the larger a(). On each pass the latest remainder becomes the
   * divisor and its leading value is inverted once. The inner loop then subtracts scaled copies
   * until the remainder's a() drops below the divisor's or the remainder becomes empty, and t is
   * updated from the quotient alongside. The outer loop ends once r.a() < R / 2 (for R = 6, below
   * 3). Both outputs are scaled by the inverse of t.a(0), so a zero there throws.
   */
  private c[] a(c first, c second, int R)
      throws ChecksumException {
    if (first.a() < second.a()) {
      c temp = first;
      first = second;
      second = temp;
    }

    c rLast = first;
    c r = second;
    c tLast = a.a();
    c t = a.b();

    while (r.a() >= R / 2) {
      c rLastLast = rLast;
      c tLastLast = tLast;
      rLast = r;
      tLast = t;

      // An empty divisor would leave nothing to invert on the next lines, so it is rejected here.
      if (rLast.b()) {
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      c q = a.a();
      int denominatorLeadingTerm = rLast.a(rLast.a());
      int dltInverse = a.c(denominatorLeadingTerm);
      while (r.a() >= rLast.a() && !r.b()) {
        int degreeDiff = r.a() - rLast.a();
        int scale = a.d(r.a(r.a()), dltInverse);
        q = q.a(a.a(degreeDiff, scale));
        r = r.b(rLast.a(degreeDiff, scale));
      }

      t = q.c(tLast).b(tLastLast).c();
    }

    int sigmaTildeAtZero = t.a(0);
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = a.c(sigmaTildeAtZero);
    c sigma = t.c(inverse);
    c omega = r.c(inverse);
    return new c[] { sigma, omega };
  }

  /**
   * Tries each i from 1 up to a.c() - 1 and keeps a.c(i) wherever the value is zero. The number
   * found must equal errorLocator.a(), so a shortfall throws ChecksumException.
   */
  private int[] a(c errorLocator) throws ChecksumException {
    int numErrors = errorLocator.a();
    int[] result = new int[numErrors];
    int e = 0;
    for (int i = 1; i < a.c() && e < numErrors; i++) {
      if (errorLocator.b(i) == 0) {
        result[e] = a.c(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  private int[] a(c errorEvaluator,
                  c errorLocator,
                  int[] errorLocations) {
    int errorLocatorDegree = errorLocator.a();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    for (int i = 1; i <= errorLocatorDegree; i++) {
      // Index errorLocatorDegree - i holds the term for i, so for degree 3 the terms for 1, 2 and
      // 3 land at indices 2, 1 and 0.
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          a.d(i, errorLocator.a(i));
    }
    c formalDerivative = new c(a, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    // Each amount is formed from both values taken at the inverse of its location, and the amounts
    // keep the order of errorLocations.
    for (int i = 0; i < s; i++) {
      int xiInverse = a.c(errorLocations[i]);
      int sign = a.c(0, errorEvaluator.b(xiInverse));
      int denominatorValue = a.c(formalDerivative.b(xiInverse));
      result[i] = a.d(sign, denominatorValue);
    }
    return result;
  }
}
