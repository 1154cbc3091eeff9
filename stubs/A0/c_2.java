/* Stand-in for Play services' ModuleAvailabilityResponse. */
package A0;

public final class c_2 {
    public final int availability;
    public final boolean modulesAvailable;

    public c_2(int availability, boolean modulesAvailable) {
        this.availability = availability;
        this.modulesAvailable = modulesAvailable;
    }
}
