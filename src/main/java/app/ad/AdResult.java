/*
 * Carries an ad outcome; results built from a message keep success false and ecpm zero.
 */
package app.ad;

public class AdResult {
    public boolean success;
    public double ecpm;
    public AdResult(){}

    public AdResult(double ecpm, boolean success) {
        this.ecpm = ecpm;
        this.success = success;
    }

    public AdResult(String message) {
    }
}
