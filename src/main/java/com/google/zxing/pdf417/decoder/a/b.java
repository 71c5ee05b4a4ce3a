package com.google.zxing.pdf417.decoder.a;

/**
 * The integers modulo the prime 929, the field PDF417 codewords live in. Multiplication goes through
 * tables of powers of the generator 3 and their logarithms.
 */
public final class b {
  public static final b a = new b(929, 3);

  private final int size;
  private final int[] powers;
  private final int[] logs;
  private final c zero;
  private final c one;

  private b(int modulus, int generator) {
    size = modulus;
    powers = new int[modulus];
    logs = new int[modulus];
    int value = 1;
    for (int i = 0; i < modulus; i++) {
      powers[i] = value;
      value = (value * generator) % modulus;
    }
    // powers[modulus - 1] is 1 again; the log of 1 stays 0.
    for (int i = 0; i < modulus - 1; i++) {
      logs[powers[i]] = i;
    }
    zero = new c(this, new int[] { 0 });
    one = new c(this, new int[] { 1 });
  }

  /** The polynomial 0. */
  c a() {
    return zero;
  }

  /** The polynomial 1. */
  c b() {
    return one;
  }

  /** coefficient * x^degree. */
  c a(int degree, int coefficient) {
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new c(this, coefficients);
  }

  /** x + y. */
  int b(int x, int y) {
    return (x + y) % size;
  }

  /** x - y. */
  int c(int x, int y) {
    return (size + x - y) % size;
  }

  /** 3 to the power e. */
  int a(int e) {
    return powers[e];
  }

  /** The e with 3^e == x; x must not be 0. */
  int b(int x) {
    if (x == 0) {
      throw new ArithmeticException();
    }
    return logs[x];
  }

  /** The y with x * y == 1; x must not be 0. */
  int c(int x) {
    if (x == 0) {
      throw new ArithmeticException();
    }
    return powers[size - 1 - logs[x]];
  }

  /** x * y. */
  int d(int x, int y) {
    if (x == 0 || y == 0) {
      return 0;
    }
    return powers[(logs[x] + logs[y]) % (size - 1)];
  }

  /** How many elements the field has. */
  int c() {
    return size;
  }
}
