/*
 * Holds one eagerly created manager for the whole process, and every caller of
 * getExpressionProvider gets that manager's single DefaultExpressionProvider.
 */
package dynamic.template.engine.core;

import dynamic.template.engine.core.expression.DefaultExpressionProvider;
import dynamic.template.engine.core.expression.TemplateExpressionProvider;

/**
 * Process-wide entry point that hands out the expression provider.
 */
public class TemplateManager {

    private static final TemplateManager INSTANCE = new TemplateManager();

    /**
     * Created once along with the manager, so every caller shares this one provider.
     */
    private final TemplateExpressionProvider expressionProvider = new DefaultExpressionProvider();

    public static TemplateManager getInstance() {
        return INSTANCE;
    }

    public TemplateExpressionProvider getExpressionProvider() {
        return expressionProvider;
    }
}
