/*
 * Builds a tree of widgets from a JSON template and keeps it in step with a JSON data object. A
 * TemplateNode parser supplies the nodes. Each node name selects a factory in AnimationRegistry.
 * Every attribute string is resolved against the current data before it goes to the widget and to
 * the parent's layout-params builder. createFromTemplate and refreshData then run renderWidget,
 * the only place the click, event and touch listeners are attached to widgets, so those setters
 * must be called before either. When a lifeListener is set, it is told before and after creation
 * and around each data refresh.
 */
package animation.model;

import dynamic.template.engine.core.expression.TemplateValueResolver;
import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.component.WidgetContainer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TemplateEngine {

    private Context context;
    /**
     * Supplies data in setTemplate and is given to every built widget through setUGenContext.
     */
    private AnimationContext ugenContext;
    /**
     * 自定义点击监听，需要设置到控件中
     */
    private ClickListener clickListener;

    /**
     * 自定义事件监听
     */
    private UGenEventHandler eventListener;

    /**
     * 控件的生命周期监听
     */
    private WidgetLifeListener lifeListener;

    private String templateName;
    /**
     * Data that every template value is resolved against. setTemplate, createFromTemplate and
     * refreshData set it, and building, rendering and refreshLayout read it, so attributes reflect
     * whichever object is current at that call.
     */
    private JSONObject data;
    private JSONObject config;

    /**
     * Read only when setLifeListener(UGenEventHandler) builds its handler; an existing handler
     * keeps the values it copied.
     */
    private boolean enableBinding = true;
    private boolean strictMode = false;
    private MotionEventListener touchListener;
    /**
     * Set by createFromJson and createFromTemplate. The build methods read its items for an empty
     * RecyclerLayout, and its motion-event listener goes to the event handler.
     */
    private TemplateNode parser;
    /**
     * Target of refreshData. Each create method reassigns it, and so do buildWidget and
     * buildWidgetWithData for nodes that reach the end of those methods.
     */
    private RequestContext<View> rootWidget;

    public TemplateEngine(Context context) {
        this.context = context;
    }

    public void clear() {
    }

    /**
     * 根据json数据创建动画体
     *
     * @param json 动画体模板
     * @return 根widget 一般是一个容器类，包含了其他子widget
     */
    public RequestContext<View> createFromJson(JSONObject json) {
        // Runs before the parser is built, so the listener is called ahead of any template
        // parsing.
        if (lifeListener != null) {
            lifeListener.onPreCreate();
        }
        // Parsing uses the data field as it stands, normally filled by setTemplate. Unlike
        // createFromTemplate, this path keeps the existing data and passes no config.
        parser = new TemplateNode(json, data);
        //将触摸监听传递给UGEventHandler
        if (eventListener instanceof DynamicAnimationHandler) {
            // eventListener is only ever assigned a DynamicAnimationHandler, which receives the
            // new parser's motion listener so touch handling follows the current template.
            DynamicAnimationHandler handler = (DynamicAnimationHandler)eventListener;
            handler.setMotionEventListener(parser.getMotionEventListener());

        }

        // Uses buildWidget, so layout params are set after the children are added. No renderWidget
        // call follows, so listeners are not attached on this path.
        rootWidget = buildWidget(parser.getRootItem(), null);
        if (lifeListener != null) {
            lifeListener.onPostCreate();
            // The listener is registered on the root only after onPostCreate has run.
            rootWidget.registerWidgetLifeListener(lifeListener);
        }

        return rootWidget;
    }


    /**
     * Builds from an already parsed node, with no lifecycle callbacks and no new parser. An empty
     * RecyclerLayout in the tree reads items from the parser left by an earlier create call, so
     * one must have run.
     */
    public RequestContext<View> createFromNode(TemplateNode.ItemTemplate root) {
        rootWidget = buildWidget(root, null);
        return rootWidget;
    }

    public void setTemplate(String name, AnimationContext ugenContext) {
        this.ugenContext = ugenContext;
        this.templateName = name;
        // data is taken only from a non-null context; with null, the previous data stays while
        // ugenContext becomes null.
        if (ugenContext != null) {
            data = ugenContext.getData();
        }
    }

    /**
     * Recursively builds a widget and its subtree, resolving the id and every attribute against
     * data. Returns null for an invalid node, an unknown component name or a factory that yields
     * null, and callers drop such children. Unlike buildWidget, it builds layout params before
     * visiting the children and passes them explicitly to addComponent.
     */
    public RequestContext<View> buildWidgetWithData(TemplateNode.ItemTemplate itemTemplate, RequestContext<View> parent) {
        if (!TemplateNode.isValid(itemTemplate)) {
            return null;
        }
        String name = itemTemplate.getName();
        // The component name selects the factory. A name with no registered factory is logged at
        // debug level, and its whole subtree is skipped.
        AnimationFactory factory = AnimationRegistry.getFactory(name);
        if (factory == null) {
            Log.d("UGTemplateEngine", "not found component " + name);
            return null;
        }
        RequestContext<View> widget = factory.create(context);

        if (widget == null) {
            return null;
        }
        JSONObject templateObj = itemTemplate.getTemplateInfo();
        // The node id is itself a template value, so it can depend on data.
        widget.setId(TemplateValueResolver.resolveTemplateValue(itemTemplate.getId(), data));
        widget.setName(name);
        widget.setTemplateInfo(templateObj);

        widget.setNode(itemTemplate);
        widget.setUGenContext(ugenContext);
        //转换成原生属性
        Iterator<String> keys = templateObj.keys();

        // A builder exists only when the parent is a WidgetContainer. The top-level call passes
        // null, so the root gets neither a parent nor layout params.
        WidgetContainer.LayoutParamsBuilder builder = null;
        if (parent instanceof WidgetContainer) {
            WidgetContainer container = (WidgetContainer)parent;
            builder = container.generateLayoutParams();
            widget.setParent(container);
        }
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns non-string JSON values into their text form before resolution. Each
            // resolved value goes both to the widget and, when there is one, to the layout-params
            // builder.
            String value = templateObj.optString(key);
            value = TemplateValueResolver.resolveTemplateValue(value, data);
            widget.setAttributeValue(key, value);
            if (builder != null) {
                builder.setLayoutParams(context, key, value);
            }
        }
        //添加子节点之前，先把layoutparams设置了
        if (builder != null) {
            widget.setLayoutParams(builder.build());
        }

        //Container类型,添加子节点
        if (widget instanceof WidgetContainer) {
            // A node's own children take priority; only a container with none reaches the
            // RecyclerLayout branch.
            List<TemplateNode.ItemTemplate> children = itemTemplate.getChildren();
            if (children != null && children.size() > 0) {
                //swiper只允许有一个子节点
                // A Swiper with several children only logs an error; all of them are still added.
                if (TextUtils.equals(widget.getName(), "Swiper")) {
                    if (children.size() != 1) {
                        Log.e("UGTemplateEngine", "Swiper must be only one widget");
                    }
                }
                for (TemplateNode.ItemTemplate child : children) {
                    RequestContext<View> childWidget = buildWidgetWithData(child, widget);
                    // Children that failed to build, or that report themselves not available, are
                    // left out silently, and their siblings are still added.
                    if (childWidget != null && childWidget.isAvailable()) {
                        ((WidgetContainer)widget).addComponent(childWidget, childWidget.getLayoutParams());
                    }
                }
            } else {
                //没有子节点时，RecyclerLayout 使用模板中的 items
                boolean isRecyclerLayout = TextUtils.equals(widget.getName(), "RecyclerLayout");

                if (isRecyclerLayout) {
                    // Items come from the parser's shared list, not from this node, and they are
                    // added without explicit layout params.
                    List<TemplateNode.ItemTemplate> items = parser.getItems();
                    if (items != null && items.size() > 0) {
                        for (TemplateNode.ItemTemplate child : items) {
                            RequestContext<View> childWidget = buildWidgetWithData(child, widget);
                            if (childWidget != null && childWidget.isAvailable()) {
                                ((WidgetContainer)widget).addComponent(childWidget);
                            }
                        }
                    }
                }
                // Containers without children return here and do not update rootWidget.
                return widget;
            }
        }

        // Non-containers and containers with children reach here and overwrite rootWidget. The
        // create methods assign rootWidget again after the top-level call, so after creation it
        // holds the tree's root.
        rootWidget = widget;

        return widget;
    }

    /**
     * 刷新模板数据
     *
     * @param data json数据
     */
    public void refreshData(JSONObject data) {
        //data 发生改变之前，需要告之listener
        if (lifeListener != null) {
            // Fires while the old data is still in place.
            lifeListener.onPreUpdate();
        }
        // Stored first so that renderWidget resolves attributes against the new data.
        this.data = data;
        // Every widget receives the new data through bindData before the tree is rendered again.
        bindData(rootWidget, data);

        renderWidget(rootWidget);

        //refresh之后，告知数据已经改变
        if (lifeListener != null) {
            // Sent only after rendering has finished, and it carries the root widget.
            AnimationInfo info = new AnimationInfo();
            info.setType(0);
            info.setRequestContext(rootWidget);
            lifeListener.onEvent(info);
        }

    }

    /**
     * Creates a tree from a template, data and config. It stores data, parses, builds with
     * buildWidgetWithData, then renders the whole tree and attaches listeners. Any data that
     * setTemplate supplied is replaced here.
     */
    public RequestContext<View> createFromTemplate(JSONObject template, JSONObject data, JSONObject config) {
        this.data = data;
        if (lifeListener != null) {
            lifeListener.onPreCreate();
        }
        parser = new TemplateNode(template, data, config);
        //将触摸监听传递给UGEventHandler
        if (eventListener instanceof DynamicAnimationHandler) {
            DynamicAnimationHandler handler = (DynamicAnimationHandler)eventListener;

            handler.setMotionEventListener(parser.getMotionEventListener());
        }
        rootWidget = buildWidgetWithData(parser.getRootItem(), null);
        if (lifeListener != null) {
            lifeListener.onPostCreate();
            rootWidget.registerWidgetLifeListener(lifeListener);
        }
        // This second pass resolves all attributes and layout params again with the same data and
        // attaches the click, event and touch listeners.
        renderWidget(rootWidget);

        return rootWidget;
    }

    public void setTouchListener(MotionEventListener touchListener) {
        // Only stored; widgets receive it the next time renderWidget runs.
        this.touchListener = touchListener;
    }

    /**
     * Builds a subtree like buildWidgetWithData, except that layout params are built after the
     * children, and children are added without explicit layout params.
     */
    public RequestContext<View> buildWidget(TemplateNode.ItemTemplate itemTemplate, RequestContext<View> parent) {
        if (!TemplateNode.isValid(itemTemplate)) {
            return null;
        }
        String name = itemTemplate.getName();
        AnimationFactory factory = AnimationRegistry.getFactory(name);

        if (factory == null) {
            Log.d("UGTemplateEngine", "not found component " + name);
            return null;
        }
        RequestContext<View> widget = factory.create(context);
        if (widget == null) {
            return null;
        }

        //将模板属性存入
        widget.setId(TemplateValueResolver.resolveTemplateValue(itemTemplate.getId(), data));
        widget.setName(name);
        JSONObject templateInfo = itemTemplate.getTemplateInfo();
        widget.setTemplateInfo(templateInfo);

        widget.setNode(itemTemplate);
        widget.setUGenContext(ugenContext);
        //转换成原生属性
        Iterator<String> keys = templateInfo.keys();

        WidgetContainer.LayoutParamsBuilder builder = null;
        if (parent instanceof WidgetContainer) {
            WidgetContainer container = (WidgetContainer)parent;
            widget.setParent(container);
            builder = container.generateLayoutParams();
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String value = itemTemplate.getTemplateInfo().optString(key);
            value = TemplateValueResolver.resolveTemplateValue(value, data);
            widget.setAttributeValue(key, value);
            if (builder != null) {
                builder.setLayoutParams(context, key, value);
            }
        }

        //Container类型,添加子节点
        if (widget instanceof WidgetContainer) {
            List<TemplateNode.ItemTemplate> children = itemTemplate.getChildren();
            if (children != null && children.size() > 0) {
                //swiper只允许有一个子节点
                if (TextUtils.equals(widget.getName(), "Swiper")) {
                    // This only logs; every child is still built and added.
                    if (children.size() != 1) {
                        Log.e("UGTemplateEngine", "Swiper must be only one widget");
                    }
                }
                for (TemplateNode.ItemTemplate child : children) {
                    RequestContext<View> childWidget = buildWidget(child, widget);
                    if (childWidget != null && childWidget.isAvailable()) {
                        ((WidgetContainer)widget).addComponent(childWidget);
                    }
                }
            } else {
                //没有子节点时，RecyclerLayout 使用模板中的 items
                boolean isRecyclerLayout = TextUtils.equals(widget.getName(), "RecyclerLayout");
                if (isRecyclerLayout) {
                    // Reads the same parser items as buildWidgetWithData, so a parser must already
                    // have been set by createFromJson or createFromTemplate.
                    List<TemplateNode.ItemTemplate> items = parser.getItems();
                    if (items != null && items.size() > 0) {
                        for (TemplateNode.ItemTemplate child : items) {
                            RequestContext<View> childWidget = buildWidget(child, widget);
                            if (childWidget != null && childWidget.isAvailable()) {
                                ((WidgetContainer)widget).addComponent(childWidget);
                            }
                        }
                    }
                }
                // Containers without children get their layout params here, because they return
                // before the shared step below.
                if (builder != null) {
                    widget.setLayoutParams(builder.build());
                }
                return widget;
            }
        }

        // Non-containers and containers with children get layout params only after their subtree
        // has been built.
        if (builder != null) {
            widget.setLayoutParams(builder.build());
        }
        // As in buildWidgetWithData, this overwrites rootWidget, and the caller's assignment after
        // the top-level call decides its final value.
        rootWidget = widget;

        return widget;
    }

    /**
     * Resolves each widget's attributes and layout params again against the current data, walking
     * the tree, without rendering or touching listeners. A null widget is ignored.
     */
    public void refreshLayout(RequestContext widget) {
        if (widget == null) {
            return;
        }

        WidgetContainer container = widget.getParent();
        // Attributes are reapplied only to widgets with a parent. The root's own attributes stay
        // as they were, while its children are still refreshed.
        if (container != null) {
            WidgetContainer.LayoutParamsBuilder builder = container.generateLayoutParams();

            JSONObject json = widget.getTemplateInfo();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = widget.getTemplateInfo().optString(key);
                value = TemplateValueResolver.resolveTemplateValue(value, data);
                widget.setAttributeValue(key, value);
                if (builder != null) {
                    builder.setLayoutParams(context, key, value);
                }
            }

            if (builder != null) {
                widget.setLayoutParams(builder.build());
            }
        }

        //Container类型,刷新子节点
        if (widget instanceof WidgetContainer) {
            List<RequestContext> children = ((WidgetContainer)widget).getChildren();
            if (children != null && children.size() > 0) {
                for (RequestContext child : children) {
                    // The walk is depth-first, with each parent handled before its children.
                    refreshLayout(child);
                }
            }
        }
    }

    /**
     * 设置点击监听
     *
     * @param clickListener 点击回调
     */
    public void setClickListener(ClickListener clickListener) {
        // Takes effect only when renderWidget next runs.
        this.clickListener = clickListener;
    }

    /**
     * Sets the widget life listener that the create and refresh methods call.
     */
    public void setLifeListener(WidgetLifeListener lifeListener) {
        // createFromJson, createFromTemplate and refreshData call it. Set it before creating a
        // tree so that onPreCreate fires and the root registers it.
        this.lifeListener = lifeListener;
    }

    /**
     * 设置自定义事件监听
     *
     * @param listener 事件回调
     */
    public void setLifeListener(UGenEventHandler listener) {
        // The given handler is wrapped, and config, enableBinding and strictMode are copied with
        // their current values. The wrapper replaces any earlier event listener.
        DynamicAnimationHandler handler = new DynamicAnimationHandler(listener);
        handler.setConfig(config);
        handler.setEnableBinding(enableBinding);
        handler.setStrictMode(strictMode);

        // If there is no parser yet, createFromJson or createFromTemplate supplies the motion
        // listener later.
        if (parser != null) {
            handler.setMotionEventListener(parser.getMotionEventListener());
        }
        this.eventListener = handler;
    }

    /**
     * 重新解析属性、设置监听并渲染控件树
     */
    private void renderWidget(final RequestContext<View> widget) {
        // A null root is ignored, so refreshData with no tree only stores data and notifies the
        // listener.
        if (widget == null) {
            return;
        }

        JSONObject json = widget.getTemplateInfo();
        Iterator<String> keys = json.keys();
        WidgetContainer.LayoutParamsBuilder builder = null;
        // The builder comes from the parent recorded at build time; the root has no parent, so it
        // gets no new layout params.
        WidgetContainer container = widget.getParent();
        if (container != null) {
            builder = container.generateLayoutParams();
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String value = json.optString(key);
            value = TemplateValueResolver.resolveTemplateValue(value, data);
            widget.setAttributeValue(key, value);
            if (builder != null) {
                //生成layoutParams属性
                builder.setLayoutParams(context, key, value);
            }
        }

        widget.setUGOnClickListener(clickListener);
        widget.setUGenEventListener(eventListener);
        widget.setUGenTouchListener(touchListener);

        // Children are rendered before this widget's layout params are set and before its own
        // render call, so rendering runs leaves first and the root last.
        if (widget instanceof WidgetContainer) {
            List<RequestContext> children = ((WidgetContainer)widget).getChildren();
            if (children != null && children.size() > 0) {
                for (RequestContext child : children) {
                    renderWidget(child);
                }
            }
        }

        if (builder != null) {
            widget.setLayoutParams(builder.build());
        }
        widget.render();
    }

    /**
     * 对widget进行数据绑定
     */
    public void bindData(RequestContext widget, JSONObject data) {
        if (widget == null) {
            return;
        }
        // Both branches call widget.bindData. Containers then pass the same data to each child,
        // parent first.
        if (widget instanceof WidgetContainer) {
            //WidgetContainer 也需要bindData
            widget.bindData(data);
            List<RequestContext> children = ((WidgetContainer)widget).getChildren();
            if (children != null && children.size() > 0) {
                for (RequestContext child : children) {
                    bindData(child, data);
                }
            }
        } else {
            //Widget
            widget.bindData(data);
        }
    }

}
