/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's purchase jobs
 * (seed: standin/seed-purchase.json).
 */
package standin;

final class PurchaseRoutes {

    private PurchaseRoutes() {
    }

    static void register(StandInServer s) {
    }
}
