package path;

/**
 * An enum with two constants, AsConic at ordinal 0 and AsQuadratics at ordinal 1.
 */
public enum PathMode   {
   AsConic,
   AsQuadratics;
}
