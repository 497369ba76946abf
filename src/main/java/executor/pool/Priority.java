/*
 * Three task levels whose integer values PriorityTask compares; a higher value runs first.
 */
package executor.pool;

/**
 * 任务优先级分类
 */
public  enum Priority {
    //低优先级
    LOW(1),
    //正常优先级
    NORMAL(2),
    //高优先级
    HIGHT(3);

    Priority(int value) {
        this.value = value;
    }

    final int value;

    public int getValue() {
        return value;
    }
}
