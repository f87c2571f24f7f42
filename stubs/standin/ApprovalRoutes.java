/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's approvals
 * (seed: standin/seed-approval.json).
 */
package standin;

final class ApprovalRoutes {

    private ApprovalRoutes() {
    }

    static void register(StandInServer s) {
    }
}
