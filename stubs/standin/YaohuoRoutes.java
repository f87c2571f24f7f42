/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's want-goods applications
 * (seed: standin/seed-yaohuo.json).
 */
package standin;

final class YaohuoRoutes {

    private YaohuoRoutes() {
    }

    static void register(StandInServer s) {
    }
}
