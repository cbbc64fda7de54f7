// Stand-in for the Audit Manager service, written for this project: routes of the Account operations.
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun StandInService.accountRoutes() {
    val state = table("account")
    val settings = state.getOrPut("settings") { obj() }
    val org = state.getOrPut("organization") { obj("organizationId" to "o-" + newId().replace("-", "").take(10)) }
    fun registerAdmin(id: String): ObjectNode {
        org.put("adminAccountId", id)
        settings.put("isAwsOrgEnabled", true)
        return org
    }
    route("POST", "/account/registerAccount") {
        body.get("kmsKey")?.let { settings.set<ObjectNode>("kmsKey", it) }
        body.get("delegatedAdminAccount")?.let { registerAdmin(it.asText()) }
        obj("status" to "ACTIVE")
    }
    // Answers INACTIVE but changes no stored settings or organization data, while the service
    // really deregisters the account.
    route("POST", "/account/deregisterAccount") { obj("status" to "INACTIVE") }
    route("POST", "/account/registerOrganizationAdminAccount") { registerAdmin(required("adminAccountId").asText()) }
    route("GET", "/account/organizationAdminAccount") {
        if (!org.has("adminAccountId")) notFound("AdminAccount", org.get("organizationId").asText())
        org
    }
    route("POST", "/account/deregisterOrganizationAdminAccount") {
        val id = body.get("adminAccountId")?.asText() ?: org.get("adminAccountId")?.asText()
        if (id == null || org.get("adminAccountId")?.asText() != id) notFound("AdminAccount", id ?: "none")
        org.remove("adminAccountId")
        settings.put("isAwsOrgEnabled", false)
        null
    }
    route("PUT", "/settings") {
        val enabled = body.remove("evidenceFinderEnabled")
        settings.setAll<ObjectNode>(body)
        // The status goes straight to ENABLED or DISABLED, without the in-progress states the
        // service reports first.
        if (enabled != null) settings.set<ObjectNode>("evidenceFinderEnablement", obj("enablementStatus" to if (enabled.asBoolean()) "ENABLED" else "DISABLED"))
        obj("settings" to settings)
    }
}
