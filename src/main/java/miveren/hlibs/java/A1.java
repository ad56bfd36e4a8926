package miveren.hlibs.java;

/** A callback of two arguments. */
public interface A1<T1, T2> {
    void run(T1 first, T2 second);
}
