/*
 * Stand-in for the app's backend, not part of the app: the routes of the main screen and the customer tab
 * (seed: standin/seed-customer.json).
 */
package standin;

final class CustomerRoutes {

    private CustomerRoutes() {
    }

    static void register(StandInServer s) {
    }
}
