package com.google.zxing.pdf417.decoder.a;

/**
 * A polynomial over the field b. Coefficients are kept highest power first, without leading zeros
 * (the zero polynomial is the single coefficient 0).
 */
final class c {
  private final b field;
  private final int[] coefficients;

  c(b field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int first = 0;
    while (first < coefficients.length - 1 && coefficients[first] == 0) {
      first++;
    }
    if (first == 0) {
      this.coefficients = coefficients;
    } else {
      this.coefficients = new int[coefficients.length - first];
      System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
    }
  }

  /** The highest power with a non-zero coefficient (0 for a constant). */
  int a() {
    return coefficients.length - 1;
  }

  /** Whether this is the zero polynomial. */
  boolean b() {
    return coefficients[0] == 0;
  }

  /** The coefficient of x^degree. */
  int a(int degree) {
    return coefficients[coefficients.length - 1 - degree];
  }

  /** The value at x (Horner's rule). */
  int b(int x) {
    int result = 0;
    for (int coefficient : coefficients) {
      result = field.b(field.d(result, x), coefficient);
    }
    return result;
  }

  /** this + other. */
  c a(c other) {
    if (b()) {
      return other;
    }
    if (other.b()) {
      return this;
    }
    int[] longer = coefficients;
    int[] shorter = other.coefficients;
    if (longer.length < shorter.length) {
      longer = other.coefficients;
      shorter = coefficients;
    }
    int[] sum = longer.clone();
    int offset = longer.length - shorter.length;
    for (int i = 0; i < shorter.length; i++) {
      sum[offset + i] = field.b(longer[offset + i], shorter[i]);
    }
    return new c(field, sum);
  }

  /** this - other. */
  c b(c other) {
    return a(other.c());
  }

  /** this * other. */
  c c(c other) {
    if (b() || other.b()) {
      return field.a();
    }
    int[] product = new int[coefficients.length + other.coefficients.length - 1];
    for (int i = 0; i < coefficients.length; i++) {
      for (int j = 0; j < other.coefficients.length; j++) {
        product[i + j] = field.b(product[i + j], field.d(coefficients[i], other.coefficients[j]));
      }
    }
    return new c(field, product);
  }

  /** -this. */
  c c() {
    int[] negated = new int[coefficients.length];
    for (int i = 0; i < coefficients.length; i++) {
      negated[i] = field.c(0, coefficients[i]);
    }
    return new c(field, negated);
  }

  /** this * scalar. */
  c c(int scalar) {
    if (scalar == 0) {
      return field.a();
    }
    int[] scaled = new int[coefficients.length];
    for (int i = 0; i < coefficients.length; i++) {
      scaled[i] = field.d(coefficients[i], scalar);
    }
    return new c(field, scaled);
  }

  /** this * coefficient * x^degree. */
  c a(int degree, int coefficient) {
    if (coefficient == 0) {
      return field.a();
    }
    int[] shifted = new int[coefficients.length + degree];
    for (int i = 0; i < coefficients.length; i++) {
      shifted[i] = field.d(coefficients[i], coefficient);
    }
    return new c(field, shifted);
  }
}
