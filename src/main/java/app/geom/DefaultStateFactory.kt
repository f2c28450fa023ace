package app.geom

import app.core4.e0_2

/**
 * Builds the default [ServiceConfig]: the default style three times, unset
 * (NaN) values and four [EndpointSet] entries with default [TimeBounds].
 */
object DefaultStateFactory : Function0<ServiceConfig> {
    override fun invoke() =
        ServiceConfig(
            e0_2.d,
            e0_2.d,
            e0_2.d,
            Matrix3(
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN,
            ),
            EndpointSet(TimeBounds(), TimeBounds(), TimeBounds(), TimeBounds()),
        )
}
