package unnamed;

/** A reference to a view-model method that the screens hand on as a callback (MethodRef0, MethodRef1). */
public interface FunctionRef {
}
