package n;

/** Stand-in for an event type of the offer-wall SDK (Youmi internals) that the SDK consumes. */
public final class b_2 {
}
