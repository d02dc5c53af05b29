// Stand-in for the adjoe SDK's request params: the placement.
package io.adjoe.sdk;

public final class AdjoeParams {
    public final String placement;

    AdjoeParams(String placement) {
        this.placement = placement;
    }

    public static final class Builder {
        String placement;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public AdjoeParams build() {
            return new AdjoeParams(placement);
        }
    }
}
