/*
 * A paging event that carries the source load states and optional mediator load states, with value
 * equality and a readable toString.
 */
package app.paging

class LoadStateUpdate(val sourceLoadStates: LoadStates, val mediatorLoadStates: LoadStates?) : PageEvent() {
    public override fun toString(): String {
        // trimMargin removes the indentation up to each "|" when the string is built; the mediator
        // line is left out when it is null.
        var text = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + sourceLoadStates + "\n                    "
        if (mediatorLoadStates != null) text = text + "|   mediatorLoadStates: " + mediatorLoadStates + "\n"
        return (text + "|)").trimMargin()
    }

    public override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is LoadStateUpdate) false
        else if (!sourceLoadStates.equals(other.sourceLoadStates)) false
        else mediatorLoadStates.equals(other.mediatorLoadStates)

    public override fun hashCode(): Int =
        sourceLoadStates.hashCode() * 31 + (mediatorLoadStates?.hashCode() ?: 0)
}
