/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's base information and reports
 * (seed: standin/seed-report.json).
 */
package standin;

final class ReportRoutes {

    private ReportRoutes() {
    }

    static void register(StandInServer s) {
    }
}
