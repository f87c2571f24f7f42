/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's more features and notices
 * (seed: standin/seed-more.json).
 */
package standin;

final class MoreRoutes {

    private MoreRoutes() {
    }

    static void register(StandInServer s) {
    }
}
