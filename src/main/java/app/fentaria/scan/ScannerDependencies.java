/*
 * Holds eight d.h_2 references in final fields, set once in the order passed to the constructor
 * and never reassigned; it has no other behavior.
 */
package app.fentaria.scan;

public final class ScannerDependencies {
    public final d.h_2 providerA;
    public final d.h_2 providerB;
    public final d.h_2 providerC;
    public final d.h_2 providerD;
    public final d.h_2 providerE;
    public final d.h_2 providerF;
    public final d.h_2 providerG;
    public final d.h_2 providerH;

    /**
     * Nulls are not checked, so any provider may be null.
     */
    public ScannerDependencies(d.h_2 providerA, d.h_2 providerB, d.h_2 providerC, d.h_2 providerD, d.h_2 providerE, d.h_2 providerF, d.h_2 providerG, d.h_2 providerH) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
    }
}
