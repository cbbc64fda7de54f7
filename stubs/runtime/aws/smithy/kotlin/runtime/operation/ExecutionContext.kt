// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.operation

/**
 * This stub holds nothing, unlike the runtime's ExecutionContext, which carries per-operation
 * attributes.
 */
class ExecutionContext
