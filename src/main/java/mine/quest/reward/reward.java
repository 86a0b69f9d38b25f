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
				// Items that do not fit are returned by addItem and dropped at the player's feet.
				for(ItemStack left : player.getInventory().addItem(new ItemStack(Integer.valueOf(lista.get(i)))).values())
					player.getWorld().dropItemNaturally(player.getLocation(), left);
			}else{
				String[] data = split[0].split(":");
				if(data.length == 2){
					int id=Integer.valueOf(data[0]);
					int type=Integer.valueOf(data[1]);
					int amount=Integer.valueOf(split[1]);
					for(ItemStack left : player.getInventory().addItem(new ItemStack(id,amount,(short) type)).values())
						player.getWorld().dropItemNaturally(player.getLocation(), left);
				}else{
					int id = Integer.valueOf(split[0]);
					int amount = Integer.valueOf(split[1]);
					for(ItemStack left : player.getInventory().addItem(new ItemStack(id,amount)).values())
						player.getWorld().dropItemNaturally(player.getLocation(), left);
				}
			}
		}
	}
}
