package app.factory;

import components.ComponentContext;

/**
 * A {@link Component} that produces singletons.
 *
 */
@SuppressWarnings("unused")
public class SingletonComponent implements Component {

  public static final SingletonComponent INSTANCE = new SingletonComponent();

  public static final ComponentFactory FACTORY = new SingletonFactory();

  /**
   * Returns the {@linkplain ComponentFactory factory} that creates {@link SingletonComponent}s.
   */
  public static ComponentFactory getFactory() {
    return FACTORY;
  }

  /**
   * Ignores both arguments and always hands back the one shared instance, so every create returns
   * the same object.
   */
  public static class SingletonFactory implements ComponentFactory {

    @Override
    public Component create(ComponentContext base, boolean styleApplicable) {
      return INSTANCE;
    }
  }
}
