// Receives one result (a settings result, or the outcome a Primes executor reports).
package unnamed;

public interface ResultListener {
    void setResult(Object result);
}
