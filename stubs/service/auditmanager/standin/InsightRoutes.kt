// Stand-in for the Audit Manager service, written for this project: routes of the Insight operations.
package auditmanager.standin

internal fun StandInService.insightRoutes() {
}
