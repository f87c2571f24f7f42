/*
 * Stand-in for the app's backend, not part of the app: the routes of the account jobs
 * (seed: standin/seed-account.json).
 */
package standin;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
    }
}
