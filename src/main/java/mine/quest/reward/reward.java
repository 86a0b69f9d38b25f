package mine.quest.reward;

import java.util.List;

import mine.configs.quests;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class reward {

	/**
	 * Entries are "id", "id amount", or "id:data amount"; a bare id gives one item.
	 */
	public static void command(Player player,String quest) {
		List<String> lista = quests.get().getStringList(quest+".reward.item");
		for(int i=0;i<lista.size();i++){
			//Verifica si es un item (Material) o si tiene un valor especial 1:0 (Material:SubID)
			String[] split=lista.get(i).split(" ");
			if(split.length == 1){
				// Items that do not fit are returned by addItem, and this call ignores them.
				player.getInventory().addItem(new ItemStack(Integer.valueOf(lista.get(i))));
			}else{
				String[] data = split[0].split(":");
				if(data.length == 2){
					int id=Integer.valueOf(data[0]);
					int type=Integer.valueOf(data[1]);
					int amount=Integer.valueOf(split[1]);
					player.getInventory().addItem(new ItemStack(id,amount,(short) type));
				}else{
					int id = Integer.valueOf(split[0]);
					int amount = Integer.valueOf(split[1]);
					player.getInventory().addItem(new ItemStack(id,amount));
				}
			}
		}
	}
}
